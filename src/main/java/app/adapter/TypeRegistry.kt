/*
 * Keeps an ordered list of Type entries, looked up by position or by item class; registration only
 * appends, so earlier entries win lookups.
 */
package app.adapter

import com.drakeet.multitype.Type
import java.util.ArrayList

open class TypeRegistry(capacity: Int = 0, val types: MutableList<Type<*>> = ArrayList(capacity)) : TypeStore {
  override fun <T : Any> getTypeAt(index: Int): Type<T> = types[index] as Type<T>

  override fun indexOfType(clazz: Class<*>): Int {
    // An exact class match comes first; otherwise the first registered supertype is used, and -1
    // means neither was found.
    var i = types.indexOfFirst { it.clazz == clazz }
    if (i != -1) {
      return i
    }

    i = types.indexOfFirst { it.clazz.isAssignableFrom(clazz) }
    return i
  }

  override fun <T : Any> registerType(type: Type<T>) {
    types.add(type)
  }

  override fun containsType(clazz: Class<*>): Boolean {
    // removes every type registered for exactly this class; true if any was removed
    return types.removeAll { it.clazz == clazz }
  }
}
