/*
 * Wraps a response's "result" array as a list of ModelWinHistoryResultMainGame. Gson leaves the
 * list null when the key is absent or null.
 */
package com.torvavo.aryanStar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelBidHistoryMainGame implements Serializable
{

    @Expose
    @SerializedName("result")
    private List<ModelWinHistoryResultMainGame> result = null;
    private final static long serialVersionUID = -5882319273146971800L;

    public ModelBidHistoryMainGame() {
    }

    public ModelBidHistoryMainGame(List<ModelWinHistoryResultMainGame> result) {
        super();
        this.result = result;
    }

    /**
     * Returns the stored list directly, which may be null, with no copy.
     */
    public List<ModelWinHistoryResultMainGame> getResult() {
        return result;
    }

    public void setResult(List<ModelWinHistoryResultMainGame> result) {
        this.result = result;
    }

}
