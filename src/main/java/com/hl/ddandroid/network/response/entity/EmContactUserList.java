/*
 * Wraps a list of user-name strings, held by reference and set at construction or through the
 * setter; the class is Serializable.
 */
package com.hl.ddandroid.network.response.entity;

import java.io.Serializable;
import java.util.List;

public class EmContactUserList implements Serializable {
    private List<String> emUserName;

    /**
     * There is no no-argument constructor, so any code creating this object must pass the list,
     * which may be null.
     */
    public EmContactUserList(List<String> emUserName) {
        this.emUserName = emUserName;
    }

    public List<String> getEmUserName() {
        return emUserName;
    }

    public void setEmUserName(List<String> emUserName) {
        this.emUserName = emUserName;
    }

    @Override
    public String toString() {
        return "EmContactUserList{" +
                "emUserName=" + emUserName +
                '}';
    }
}
