/*
 * Wraps a profile fetch reply: Gson fills the CODE, MESSAGE and RESULT keys into the fields by
 * reflection, and RESULT holds the nested profile. The accessor names play no part in that
 * mapping.
 */
package com.talderio.models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileModelGetRequest implements Serializable{

/**
 * Integer, not int, so a reply without CODE leaves null here, and unboxing getCODE() into an int
 * then throws NullPointerException.
 */
@SerializedName("CODE")
@Expose
private Integer code;
@SerializedName("MESSAGE")
@Expose
private String message;
@SerializedName("RESULT")
@Expose
private RESULT result;

public Integer getCODE() {
return code;
}

public String getMESSAGE() {
return message;
}

public RESULT getRESULT() {
return result;
}

public void setCODE(Integer code) {
this.code = code;
}

public void setMESSAGE(String message) {
this.message = message;
}

public void setRESULT(RESULT result) {
this.result = result;
}

}
