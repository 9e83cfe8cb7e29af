package com.accenture.myrenault.fragments.maintenance;

import java.util.Date;

import unnamed.BuildLangVariantStore;

/**
 * One row of the maintenance timeline: a past or upcoming maintenance, a warranty or a contract,
 * or the reference row (the car picture and today's date) that separates past from future.
 */
public final class MaintenanceItem {

    /**
     * Kind of row; rows of the same date are ordered by priority.
     */
    public enum DataType {
        REFERENCE(0),
        MAINTENANCE(1),
        WARRANTY(2),
        CONTRACT(3);

        public final int priority;

        DataType(int priority) {
            this.priority = priority;
        }
    }

    public final int id;
    public final DataType type;
    public final String title;
    public final String description;
    // Text under the title: a date or the state of a contract.
    public final String contractRef;
    public final Date endDate;
    public final boolean isPast;
    public final boolean isElectric;
    public MaintenanceDeadline deadline;
    // The next maintenance due, with the call and appointment actions.
    public boolean urgent;
    // Reference row only: whether the static maintenance guide can be opened.
    public Boolean flag;
    // Reference row only: the car picture.
    public String reference;
    // Reference row only: formats today's date.
    public BuildLangVariantStore buildUtils;

    public MaintenanceItem(int id, DataType type, String title, String description, String contractRef,
                           Date endDate, boolean isPast, boolean isElectric) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.description = description;
        this.contractRef = contractRef;
        this.endDate = endDate;
        this.isPast = isPast;
        this.isElectric = isElectric;
        this.deadline = MaintenanceDeadline.of(isPast, false, isElectric);
    }

    /**
     * An upcoming item: past when its date is already over.
     */
    public MaintenanceItem(int id, DataType type, String title, String description, String contractRef,
                           Date endDate, boolean isElectric) {
        this(id, type, title, description, contractRef, endDate, endDate != null && endDate.before(new Date()), isElectric);
    }

    /**
     * Marks this row as the next maintenance due; rows of another type are left as they are.
     */
    public void markIfMaintenance() {
        if (type == DataType.MAINTENANCE) {
            urgent = true;
            deadline = MaintenanceDeadline.of(isPast, true, isElectric);
        }
    }

    public static MaintenanceItem createReferenceItem(String imageUrl, boolean hasStaticMaintenance, boolean isElectric,
                                                      BuildLangVariantStore buildUtils) {
        MaintenanceItem item = new MaintenanceItem(0, DataType.REFERENCE, null, null, null, new Date(), false, isElectric);
        item.reference = imageUrl;
        item.flag = hasStaticMaintenance;
        item.buildUtils = buildUtils;
        return item;
    }
}
