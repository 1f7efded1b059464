package com.tortelin.consultant.utils;

import com.tortelin.consultant.domain.trainingTrainer.CenterTrainingClass;

import java.util.Comparator;

/**
 * Sorts classes by start date, latest first. Classes without a start date rank after all
 * others.
 */
public class TrainingClassComparator implements Comparator<CenterTrainingClass> {
    @Override
    public int compare(CenterTrainingClass o1, CenterTrainingClass o2) {
        try {
            if (o1.getStartDate() > o2.getStartDate()) return -1;
            return o1.getStartDate().equals(o2.getStartDate()) ? 0 : 1;
        } catch (Exception e) {
            boolean n1 = o1 == null || o1.getStartDate() == null;
            boolean n2 = o2 == null || o2.getStartDate() == null;
            return n1 == n2 ? 0 : (n1 ? 1 : -1);
        }
    }
}
