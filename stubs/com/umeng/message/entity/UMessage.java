/*
 * Stand-in for Umeng push's UMessage (not served on Maven Central): a push message and its extra
 * key/value fields.
 */
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {

    public Map<String, String> extra = new HashMap<>();
}
