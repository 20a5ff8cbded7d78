/*
 * Has no fields or methods, so an instance carries no data to whoever receives it.
 */
package com.zensatix.msdk.api;

public class InitBean {
}
