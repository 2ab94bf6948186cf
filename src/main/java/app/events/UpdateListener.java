/*
 * Callback that receives a TargetArea item through onUpdate.
 */
package app.events;

import brivilia.TargetArea;

public interface UpdateListener {
    void onUpdate(TargetArea item);
}
