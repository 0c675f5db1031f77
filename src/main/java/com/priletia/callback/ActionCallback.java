/*
 * Single-method callback made Serializable so it can be stored in a Bundle.
 */
package com.priletia.callback;

import java.io.Serializable;

public interface ActionCallback extends Serializable {
    void onAction();
}
