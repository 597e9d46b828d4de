/*
 * Small working replacement for the Bmob SDK: why a query failed.
 */
package cn.bmob.v3.exception;

public class BmobException extends Exception {

    public BmobException(String message) {
        super(message);
    }
}
