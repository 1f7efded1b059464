/*
 * Pairs a TraineeProp with an int position.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.trainee_prop.TraineeProp;

public class RefreshTraineePropEvent {
    public int pos;
    public TraineeProp traineeProp;

    /**
     * Takes the prop first and the position second, the reverse of the field order; both are
     * stored without checks, so pos may fall outside any list's range.
     */
    public RefreshTraineePropEvent(TraineeProp traineeProp ,int pos) {
        this.traineeProp = traineeProp;
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }

    public TraineeProp getTraineeProp() {
        return traineeProp;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setTraineeProp(TraineeProp traineeProp) {
        this.traineeProp = traineeProp;
    }
}
