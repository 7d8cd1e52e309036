/*
 * Wraps a list of KeyHandleEntry items, keeping the list reference it is given.
 */
package fido.parcel;

import java.util.List;

public final class KeyHandleList {
    public final List<KeyHandleEntry> keyHandles;

    public KeyHandleList(List<KeyHandleEntry> keyHandles) {
        this.keyHandles = keyHandles;
    }
}
