/*
 * Declares an empty class with no fields or methods.
 */
package com.veltarix.xiquan.common.serverbase.client.pheonix;

public class DefaultPheonixClient
{

}
