/*
 * Gson-mapped envelope for a list of CommentModel entries, adding NEXT and TOTAL keys to the CODE
 * and MESSAGE seen in the other responses.
 */
package com.talderio.models.commentresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentResponse {

    @SerializedName("CODE")
    private Integer code;

    @SerializedName("MESSAGE")
    private String mESSAGE;

    @SerializedName("RESULT")
    private List<CommentModel> rESULT = null;

    /**
     * NEXT and TOTAL are raw strings, null when absent, so any numeric use needs parsing by the
     * caller, for example Integer.parseInt on TOTAL, which throws on null or non-digit text.
     */
    @SerializedName("NEXT")
    private String next;

    @SerializedName("TOTAL")
    private String total;

    public String getNext() {
        return next;
    }

    public String getTotal() {
        return total;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public Integer getcODE() {
        return code;
    }

    public String getmESSAGE() {
        return mESSAGE;
    }

    public List<CommentModel> getrESULT() {
        return rESULT;
    }

    public void setcODE(Integer code) {
        this.code = code;
    }

    public void setmESSAGE(String mESSAGE) {
        this.mESSAGE = mESSAGE;
    }

    public void setrESULT(List<CommentModel> rESULT) {
        this.rESULT = rESULT;
    }
}
