/*
 * Declares a type that is both an Observable and an Observer, adding no members.
 */
package t1.a.s;

import t1.a.Observable;
import t1.a.Observer;

public abstract class Subject<T> extends Observable<T> implements Observer<T> {

}
