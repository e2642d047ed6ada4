/*
 * Marker for callback interfaces usable across process boundaries through IInterface.
 */
package app.ipc.callback;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {}
