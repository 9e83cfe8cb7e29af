/*
 * Holds one timeline row. The final fields describe its content, and a few public fields are set
 * after construction: the deadline look, the urgent mark and the reference row's extras. Both
 * constructors choose the look from isPast alone, and markIfMaintenance later turns a maintenance
 * row into a "next" one. hasSameId and hasSameContent are the identity and content checks for a
 * list differ.
 */
package com.accenture.myrenault.fragments.maintenance;

import java.util.Date;
import java.util.Objects;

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
    /**
     * Set by the constructors and by markIfMaintenance.
     */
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
        // Every new row starts as not next; only markIfMaintenance gives it a NEXT look.
        this.deadline = MaintenanceDeadline.of(isPast, false, isElectric);
    }

    /**
     * An upcoming item: past when its date is already over.
     */
    public MaintenanceItem(int id, DataType type, String title, String description, String contractRef,
                           Date endDate, boolean isElectric) {
        // isPast is fixed when the row is built. A date one second ago gives true, a null date
        // gives false, and the date passing later does not change it.
        this(id, type, title, description, contractRef, endDate, endDate != null && endDate.before(new Date()), isElectric);
    }

    /**
     * Marks this row as the next maintenance due; rows of another type are left as they are.
     */
    public void markIfMaintenance() {
        if (type == DataType.MAINTENANCE) {
            urgent = true;
            // isPast is kept, so a past maintenance marked this way still gets the PAST look while
            // urgent becomes true.
            deadline = MaintenanceDeadline.of(isPast, true, isElectric);
        }
    }

    public static MaintenanceItem createReferenceItem(String imageUrl, boolean hasStaticMaintenance, boolean isElectric,
                                                      BuildLangVariantStore buildUtils) {
        // With id 0 and type REFERENCE, every reference row counts as the same row for hasSameId.
        // Its date is the moment it is built, and it is never past.
        MaintenanceItem item = new MaintenanceItem(0, DataType.REFERENCE, null, null, null, new Date(), false, isElectric);
        item.reference = imageUrl;
        item.flag = hasStaticMaintenance;
        item.buildUtils = buildUtils;
        return item;
    }

    /**
     * Same row for the list differ: same kind and same id.
     */
    public boolean hasSameId(MaintenanceItem other) {
        // Type is part of identity, so a maintenance and a warranty sharing an id are different
        // rows; a null other is never the same.
        return other != null && type == other.type && id == other.id;
    }

    /**
     * Same shown content: texts, date, state and the reference row's extras.
     */
    public boolean hasSameContent(MaintenanceItem other) {
        // deadline is compared by reference, which is enough for enum constants. buildUtils is
        // left out, so a change to it alone does not count as new content.
        return hasSameId(other)
                && Objects.equals(title, other.title)
                && Objects.equals(description, other.description)
                && Objects.equals(contractRef, other.contractRef)
                && Objects.equals(endDate, other.endDate)
                && isPast == other.isPast
                && isElectric == other.isElectric
                && urgent == other.urgent
                && deadline == other.deadline
                && Objects.equals(flag, other.flag)
                && Objects.equals(reference, other.reference);
    }
}
