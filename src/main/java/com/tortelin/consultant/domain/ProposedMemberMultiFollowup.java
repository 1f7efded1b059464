/*
 * Wraps a list of FollowupRequest entries in one data field; getData returns it unchanged,
 * possibly null.
 */
package com.tortelin.consultant.domain;

import java.util.List;

public class ProposedMemberMultiFollowup
{
    public List<FollowupRequest> data;
    
    public List<FollowupRequest> getData()
    {
        return data;
    }
    
    public void setData(List<FollowupRequest> data)
    {
        this.data = data;
    }
}
