/*
 * Represents one ground by a String id and a name, plus its list of OpenAthleticGroundSite
 * objects, each of which may hold child sites of its own.
 */
package com.tortelin.consultant.domain.ground;

import java.util.List;

public class OpenAthleticGround {

    //场地id
    public String groundId;
    //场地名称
    public String groundName;
    //场地内的所有场地对象
    public List<OpenAthleticGroundSite> sites;

    public String getGroundId() {
        return groundId;
    }

    public String getGroundName() {
        return groundName;
    }

    /**
     * Returns the list by reference, so changes to it alter this ground's sites.
     */
    public List<OpenAthleticGroundSite> getSites() {
        return sites;
    }

    public void setGroundId(String groundId) {
        this.groundId = groundId;
    }

    public void setGroundName(String groundName) {
        this.groundName = groundName;
    }

    public void setSites(List<OpenAthleticGroundSite> sites) {
        this.sites = sites;
    }

}
