package com.torvavo.aryanStar.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * The how-to-play text and its video links. Bound by Jackson, not Gson: unknown keys are skipped,
 * and the keys follow the getter and setter names.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HowToPlay implements Serializable {
    private String playDetail;
    private List<String> links;

    public String getPlayDetail() {
        return playDetail;
    }

    public void setPlayDetail(String playDetail) {
        this.playDetail = playDetail;
    }

    public List<String> getLinks() {
        return links;
    }

    public void setLinks(List<String> links) {
        this.links = links;
    }
}
