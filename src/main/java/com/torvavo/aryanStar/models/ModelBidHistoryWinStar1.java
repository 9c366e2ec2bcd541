/*
 * Wraps a response's "result" array as ModelResultWinHistoryWinStar entries, bound by Gson. The
 * list stays null when the key is absent.
 */
package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelBidHistoryWinStar1 implements Serializable
{

    @Expose
    @SerializedName("result")
    private List<ModelResultWinHistoryWinStar> result = null;
    private final static long serialVersionUID = -5882319273146971800L;

    public ModelBidHistoryWinStar1() {
    }

    public ModelBidHistoryWinStar1(List<ModelResultWinHistoryWinStar> result) {
        super();
        this.result = result;
    }

    /**
     * Returns the stored list reference unchanged, possibly null.
     */
    public List<ModelResultWinHistoryWinStar> getResult() {
        return result;
    }

    public void setResult(List<ModelResultWinHistoryWinStar> result) {
        this.result = result;
    }

}
