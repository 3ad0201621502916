/*
 * Exposes one custom permission name as a string constant for code.
 */
package com.obveria.wanguan;

public final class Manifest
{
  public static final class permission
  {
    public static final String JPUSH_MESSAGE = "com.obveria.wanguan.permission.JPUSH_MESSAGE";
  }
}
