/*
 * Small working replacement for the Bmob SDK: the base class of the app's tables.
 */
package cn.bmob.v3;

public class BmobObject {
}
