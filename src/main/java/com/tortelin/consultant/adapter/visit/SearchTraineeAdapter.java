package com.tortelin.consultant.adapter.visit;

import com.tortelin.consultant.adapter.SelectTraineeAdapter;
import com.tortelin.consultant.domain.LightTrainee;

import java.util.List;

/**
 * Search results when picking the member of a visit: name, phone and avatar, no check box (a tap
 * picks the member).
 */
public class SearchTraineeAdapter extends SelectTraineeAdapter {

    public SearchTraineeAdapter(List<LightTrainee> data) {
        super(data, false);
    }
}
