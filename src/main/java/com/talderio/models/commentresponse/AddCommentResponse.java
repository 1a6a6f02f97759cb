/*
 * Gson-mapped reply that carries a single CommentModel in RESULT, rather than the list
 * CommentResponse holds, along with CODE and MESSAGE.
 */
package com.talderio.models.commentresponse;

import com.google.gson.annotations.SerializedName;

public class AddCommentResponse {

    @SerializedName("CODE")
    private Integer code;

    @SerializedName("MESSAGE")
    private String mESSAGE;

    @SerializedName("RESULT")
    private CommentModel rESULT = null;

    /**
     * Accessor names keep their unusual casing; Gson binds by field and annotation, not by these
     * method names.
     */
    public Integer getcODE() {
        return code;
    }

    public String getmESSAGE() {
        return mESSAGE;
    }

    public CommentModel getrESULT() {
        return rESULT;
    }

    public void setcODE(Integer code) {
        this.code = code;
    }

    public void setmESSAGE(String mESSAGE) {
        this.mESSAGE = mESSAGE;
    }

    public void setrESULT(CommentModel rESULT) {
        this.rESULT = rESULT;
    }
}
