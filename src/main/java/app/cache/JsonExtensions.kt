package app.cache

import com.google.gson.reflect.TypeToken

/** The JSON as an object of type T, or null for empty or unparsable text (AppPreferences.convertJsonToModel). */
inline fun <reified T> String.jsonToObject(): T? =
    AppPreferences.convertJsonToModel<T>(this, object : TypeToken<T>() {}.type)
