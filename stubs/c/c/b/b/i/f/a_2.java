// Stand-in for Google Maps' unchecked wrapper of a RemoteException.
package c.c.b.b.i.f;

import android.os.RemoteException;

public class a_2 extends RuntimeException {
    public a_2(RemoteException cause) {
        super(cause);
    }
}
