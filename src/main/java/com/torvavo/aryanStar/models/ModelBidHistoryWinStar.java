/*
 * Wraps a response's "result" array as ModelWinHistoryResult entries. Gson sets the list, and it
 * stays null if the key is missing.
 */
package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelBidHistoryWinStar implements Serializable
{

    @Expose
    @SerializedName("result")
    private List<ModelWinHistoryResult> result = null;
    private final static long serialVersionUID = -5882319273146971800L;

    public ModelBidHistoryWinStar() {
    }

    public ModelBidHistoryWinStar(List<ModelWinHistoryResult> result) {
        super();
        this.result = result;
    }

    /**
     * This may return null, so check before looping.
     */
    public List<ModelWinHistoryResult> getResult() {
        return result;
    }

    public void setResult(List<ModelWinHistoryResult> result) {
        this.result = result;
    }

}
