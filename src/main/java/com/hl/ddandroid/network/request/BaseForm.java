/*
 * Adds no members of its own: a JSONObject that is also marked Serializable.
 */
package com.hl.ddandroid.network.request;

import java.io.Serializable;

import org.json.JSONObject;

public class BaseForm extends JSONObject implements Serializable {

}
