/*
 * Holds one custom permission name as a string constant.
 */
package cn.valvotix.educationapp;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "cn.valvotix.educationapp.permission.JPUSH_MESSAGE";
  }
}
