/*
 * Subclass of MeizuPushReceiver that adds nothing, so it behaves as its parent does.
 */
package com.velledor.velledor;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {
}
