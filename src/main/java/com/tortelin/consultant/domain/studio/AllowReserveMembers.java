/*
 * Holds two trainee lists whose getters never return null; a null field is replaced by a stored
 * empty list, so items added to the returned list are kept.
 */
package com.tortelin.consultant.domain.studio;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AllowReserveMembers {
    public List<CenterTraineeLight> members;
    public List<CenterTraineeLight> proposedMembers;

    public List<CenterTraineeLight> getMembers() {
        if (members == null)
            members = new ArrayList<>();
        return members;
    }

    public List<CenterTraineeLight> getProposedMembers() {
        if (proposedMembers == null)
            proposedMembers = new ArrayList<>();
        return proposedMembers;
    }
}
