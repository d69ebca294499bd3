// Stand-in for AndroidAutoSize (me.jessyan.autosize.internal.CancelAdapt), not served here:
// a marker that an Activity opts out of screen-size adaptation.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
