package com.tortelin.consultant.utils;

import com.tortelin.consultant.domain.trainingTrainer.CenterTrainingClass;

import java.util.Comparator;

/**
 * Sorts classes by start date, latest first. Any exception, such as a null start date being
 * unboxed, ranks o1 first.
 */
public class TrainingClassComparator implements Comparator<CenterTrainingClass> {
    @Override
    public int compare(CenterTrainingClass o1, CenterTrainingClass o2) {
        try {
            if (o1.getStartDate() > o2.getStartDate()) return -1;
            return o1.getStartDate().equals(o2.getStartDate()) ? 0 : 1;
        } catch (Exception e) {
            return -1;
        }
    }
}
