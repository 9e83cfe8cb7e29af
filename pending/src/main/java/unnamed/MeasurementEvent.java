/*
 * Holds one measurement event as a set of nullable single fields and repeated arrays, and converts
 * it to and from the protocol buffer wire format. writeTo emits each set field under its field
 * number, and computeSerializedSize adds up the same bytes field by field. mergeFrom reads tags in
 * a loop and folds each one into the current object, so repeated fields append and most single
 * fields take the last value seen. Tags this class does not recognise are handed to the superclass
 * through storeUnknownField, and equals and hashCode take the resulting unknownFieldData into
 * account. parseFrom runs that merge on a fresh instance.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbt;
import com.google.android.gms.internal.measurement.zzeg;
import com.google.android.gms.internal.measurement.zziu;

import java.io.IOException;

public final class MeasurementEvent extends ExtendableMessage<MeasurementEvent> {
    /**
     * Shared empty array handed out by getInstances. It is volatile so that a thread which sees it
     * non-null also sees the fully created array.
     */
    private static volatile MeasurementEvent[] cache;
    /**
     * Null in any boxed field means the field is absent: writeTo and computeSerializedSize skip
     * it, and equals treats two nulls as equal.
     */
    public Integer type = null;
    /**
     * Starts as an empty array, not null. mergeFrom appends to it, and writeTo skips null elements
     * inside it.
     */
    public MeasurementEntry[] entries = MeasurementEntry.emptyArray();
    /**
     * Repeated field 3, appended to on each run of tag 26 during parsing.
     */
    public zzbt.g[] attributes = new zzbt.g[0];
    public Long timestamp = null;
    public Long startTime = null;
    public Long endTime = null;
    /**
     * Written as field 26 (tag 208), although it is declared between endTime and elapsed. equals
     * and hashCode follow declaration order instead, which does not change their results.
     */
    public Long duration = null;
    public Long elapsed = null;
    public String category = null;
    public String action = null;
    public String label = null;
    public String source = null;
    public Integer priority = null;
    public String host = null;
    public String path = null;
    public String query = null;
    public Long viewTime = null;
    public Long sessionTime = null;
    public String screenName = null;
    /**
     * Boolean field 20. Its encoded size is a fixed three bytes, because tag 160 needs two varint
     * bytes and the bool needs one.
     */
    public Boolean optOut = null;
    public String referrer = null;
    public Long uptime = null;
    public Integer count = null;
    public String userAgent = null;
    public String language = null;
    public Boolean enabled = null;
    /**
     * Repeated field 29 (tag 234), appended to during parsing like entries.
     */
    public zzbt.a[] properties = new zzbt.a[0];
    public String value = null;
    public Integer width = null;
    /**
     * Private, like density and sourceUrl, so within this class only mergeFrom can set it. It is
     * still written, sized, compared and hashed like the public fields.
     */
    private Integer height = null;
    private Integer density = null;
    public String title = null;
    public Long sequence = null;
    public Long batchId = null;
    public String url = null;
    private String sourceUrl = null;
    public Integer format = null;
    public String clientId = null;
    /**
     * Field 44 (tag 354). A second occurrence while parsing is combined with the one already held
     * instead of replacing it.
     */
    public zzbt.zze experiment = null;
    /**
     * Repeated int32 field 45. It is accepted both as one value per tag (360) and as a packed,
     * length-prefixed block (362), but writeTo always writes it unpacked.
     */
    public int[] ids = WireFormat.EMPTY_INT_ARRAY;
    public Long rangeStart = null;
    public Long rangeEnd = null;

    /**
     * Returns one shared zero-length array, created on the first call under
     * ProtoUtil.LAZY_INIT_LOCK. The second null check inside the lock stops two threads that both
     * saw null from each creating an array. Every call after the first returns that same array.
     */
    public static MeasurementEvent[] getInstances() {
        if (cache == null) {
            synchronized (ProtoUtil.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new MeasurementEvent[0];
                }
            }
        }
        return cache;
    }

    /**
     * Starts with no unknown fields and with cachedSize at -1, the value it holds until a size is
     * stored.
     */
    public MeasurementEvent() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * Compares each field in declaration order and returns false at the first difference. Wrapper
     * fields match when both are null or equal by value; array fields are delegated to
     * ProtoUtil.equals rather than compared by reference here.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MeasurementEvent)) {
            return false;
        }
        MeasurementEvent other = (MeasurementEvent) obj;
        // Boxed comparisons use equals on the wrapper, so an Integer 5 matches another Integer 5
        // even when they are different objects.
        if (this.type == null) {
            if (other.type != null) {
                return false;
            }
        } else if (!this.type.equals(other.type)) {
            return false;
        }
        if (!ProtoUtil.equals(this.entries, other.entries)) {
            return false;
        }
        if (!ProtoUtil.equals(this.attributes, other.attributes)) {
            return false;
        }
        if (this.timestamp == null) {
            if (other.timestamp != null) {
                return false;
            }
        } else if (!this.timestamp.equals(other.timestamp)) {
            return false;
        }
        if (this.startTime == null) {
            if (other.startTime != null) {
                return false;
            }
        } else if (!this.startTime.equals(other.startTime)) {
            return false;
        }
        if (this.endTime == null) {
            if (other.endTime != null) {
                return false;
            }
        } else if (!this.endTime.equals(other.endTime)) {
            return false;
        }
        if (this.duration == null) {
            if (other.duration != null) {
                return false;
            }
        } else if (!this.duration.equals(other.duration)) {
            return false;
        }
        if (this.elapsed == null) {
            if (other.elapsed != null) {
                return false;
            }
        } else if (!this.elapsed.equals(other.elapsed)) {
            return false;
        }
        if (this.category == null) {
            if (other.category != null) {
                return false;
            }
        } else if (!this.category.equals(other.category)) {
            return false;
        }
        if (this.action == null) {
            if (other.action != null) {
                return false;
            }
        } else if (!this.action.equals(other.action)) {
            return false;
        }
        if (this.label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!this.label.equals(other.label)) {
            return false;
        }
        if (this.source == null) {
            if (other.source != null) {
                return false;
            }
        } else if (!this.source.equals(other.source)) {
            return false;
        }
        if (this.priority == null) {
            if (other.priority != null) {
                return false;
            }
        } else if (!this.priority.equals(other.priority)) {
            return false;
        }
        if (this.host == null) {
            if (other.host != null) {
                return false;
            }
        } else if (!this.host.equals(other.host)) {
            return false;
        }
        if (this.path == null) {
            if (other.path != null) {
                return false;
            }
        } else if (!this.path.equals(other.path)) {
            return false;
        }
        if (this.query == null) {
            if (other.query != null) {
                return false;
            }
        } else if (!this.query.equals(other.query)) {
            return false;
        }
        if (this.viewTime == null) {
            if (other.viewTime != null) {
                return false;
            }
        } else if (!this.viewTime.equals(other.viewTime)) {
            return false;
        }
        if (this.sessionTime == null) {
            if (other.sessionTime != null) {
                return false;
            }
        } else if (!this.sessionTime.equals(other.sessionTime)) {
            return false;
        }
        if (this.screenName == null) {
            if (other.screenName != null) {
                return false;
            }
        } else if (!this.screenName.equals(other.screenName)) {
            return false;
        }
        if (this.optOut == null) {
            if (other.optOut != null) {
                return false;
            }
        } else if (!this.optOut.equals(other.optOut)) {
            return false;
        }
        if (this.referrer == null) {
            if (other.referrer != null) {
                return false;
            }
        } else if (!this.referrer.equals(other.referrer)) {
            return false;
        }
        if (this.uptime == null) {
            if (other.uptime != null) {
                return false;
            }
        } else if (!this.uptime.equals(other.uptime)) {
            return false;
        }
        if (this.count == null) {
            if (other.count != null) {
                return false;
            }
        } else if (!this.count.equals(other.count)) {
            return false;
        }
        if (this.userAgent == null) {
            if (other.userAgent != null) {
                return false;
            }
        } else if (!this.userAgent.equals(other.userAgent)) {
            return false;
        }
        if (this.language == null) {
            if (other.language != null) {
                return false;
            }
        } else if (!this.language.equals(other.language)) {
            return false;
        }
        if (this.enabled == null) {
            if (other.enabled != null) {
                return false;
            }
        } else if (!this.enabled.equals(other.enabled)) {
            return false;
        }
        if (!ProtoUtil.equals(this.properties, other.properties)) {
            return false;
        }
        if (this.value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!this.value.equals(other.value)) {
            return false;
        }
        if (this.width == null) {
            if (other.width != null) {
                return false;
            }
        } else if (!this.width.equals(other.width)) {
            return false;
        }
        if (this.height == null) {
            if (other.height != null) {
                return false;
            }
        } else if (!this.height.equals(other.height)) {
            return false;
        }
        if (this.density == null) {
            if (other.density != null) {
                return false;
            }
        } else if (!this.density.equals(other.density)) {
            return false;
        }
        if (this.title == null) {
            if (other.title != null) {
                return false;
            }
        } else if (!this.title.equals(other.title)) {
            return false;
        }
        if (this.sequence == null) {
            if (other.sequence != null) {
                return false;
            }
        } else if (!this.sequence.equals(other.sequence)) {
            return false;
        }
        if (this.batchId == null) {
            if (other.batchId != null) {
                return false;
            }
        } else if (!this.batchId.equals(other.batchId)) {
            return false;
        }
        if (this.url == null) {
            if (other.url != null) {
                return false;
            }
        } else if (!this.url.equals(other.url)) {
            return false;
        }
        if (this.sourceUrl == null) {
            if (other.sourceUrl != null) {
                return false;
            }
        } else if (!this.sourceUrl.equals(other.sourceUrl)) {
            return false;
        }
        if (this.format == null) {
            if (other.format != null) {
                return false;
            }
        } else if (!this.format.equals(other.format)) {
            return false;
        }
        if (this.clientId == null) {
            if (other.clientId != null) {
                return false;
            }
        } else if (!this.clientId.equals(other.clientId)) {
            return false;
        }
        // The experiment message is compared with its own equals, so this step's result depends on
        // that class.
        if (this.experiment == null) {
            if (other.experiment != null) {
                return false;
            }
        } else if (!this.experiment.equals(other.experiment)) {
            return false;
        }
        if (!ProtoUtil.equals(this.ids, other.ids)) {
            return false;
        }
        if (this.rangeStart == null) {
            if (other.rangeStart != null) {
                return false;
            }
        } else if (!this.rangeStart.equals(other.rangeStart)) {
            return false;
        }
        if (this.rangeEnd == null) {
            if (other.rangeEnd != null) {
                return false;
            }
        } else if (!this.rangeEnd.equals(other.rangeEnd)) {
            return false;
        }
        // A null and an empty unknownFieldData are treated alike, so a parsed message with no
        // unknown fields still equals a freshly constructed one. hashCode adds 0 in both cases to
        // stay consistent with this.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
                return true;
            }
        } else if (this.unknownFieldData.equals(other.unknownFieldData)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the class name (527 is 17 times 31), then folds in each field as
        // hash = (hash + fieldHash) * 31, in the same order equals checks them. Null fields add 0,
        // so a message with only type = 1 set adds 1 at the second step and 0 at every later boxed
        // step.
        int hashCode = (getClass().getName().hashCode() + 527) * 31;
        hashCode = (hashCode + (this.type == null ? 0 : this.type.hashCode())) * 31;
        hashCode = (hashCode + ProtoUtil.hashCode(this.entries)) * 31;
        hashCode = (hashCode + ProtoUtil.hashCode(this.attributes)) * 31;
        hashCode = (hashCode + (this.timestamp == null ? 0 : this.timestamp.hashCode())) * 31;
        hashCode = (hashCode + (this.startTime == null ? 0 : this.startTime.hashCode())) * 31;
        hashCode = (hashCode + (this.endTime == null ? 0 : this.endTime.hashCode())) * 31;
        hashCode = (hashCode + (this.duration == null ? 0 : this.duration.hashCode())) * 31;
        hashCode = (hashCode + (this.elapsed == null ? 0 : this.elapsed.hashCode())) * 31;
        hashCode = (hashCode + (this.category == null ? 0 : this.category.hashCode())) * 31;
        hashCode = (hashCode + (this.action == null ? 0 : this.action.hashCode())) * 31;
        hashCode = (hashCode + (this.label == null ? 0 : this.label.hashCode())) * 31;
        hashCode = (hashCode + (this.source == null ? 0 : this.source.hashCode())) * 31;
        hashCode = (hashCode + (this.priority == null ? 0 : this.priority.hashCode())) * 31;
        hashCode = (hashCode + (this.host == null ? 0 : this.host.hashCode())) * 31;
        hashCode = (hashCode + (this.path == null ? 0 : this.path.hashCode())) * 31;
        hashCode = (hashCode + (this.query == null ? 0 : this.query.hashCode())) * 31;
        hashCode = (hashCode + (this.viewTime == null ? 0 : this.viewTime.hashCode())) * 31;
        hashCode = (hashCode + (this.sessionTime == null ? 0 : this.sessionTime.hashCode())) * 31;
        hashCode = (hashCode + (this.screenName == null ? 0 : this.screenName.hashCode())) * 31;
        hashCode = (hashCode + (this.optOut == null ? 0 : this.optOut.hashCode())) * 31;
        hashCode = (hashCode + (this.referrer == null ? 0 : this.referrer.hashCode())) * 31;
        hashCode = (hashCode + (this.uptime == null ? 0 : this.uptime.hashCode())) * 31;
        hashCode = (hashCode + (this.count == null ? 0 : this.count.hashCode())) * 31;
        hashCode = (hashCode + (this.userAgent == null ? 0 : this.userAgent.hashCode())) * 31;
        hashCode = (hashCode + (this.language == null ? 0 : this.language.hashCode())) * 31;
        hashCode = (hashCode + (this.enabled == null ? 0 : this.enabled.hashCode())) * 31;
        hashCode = (hashCode + ProtoUtil.hashCode(this.properties)) * 31;
        hashCode = (hashCode + (this.value == null ? 0 : this.value.hashCode())) * 31;
        hashCode = (hashCode + (this.width == null ? 0 : this.width.hashCode())) * 31;
        hashCode = (hashCode + (this.height == null ? 0 : this.height.hashCode())) * 31;
        hashCode = (hashCode + (this.density == null ? 0 : this.density.hashCode())) * 31;
        hashCode = (hashCode + (this.title == null ? 0 : this.title.hashCode())) * 31;
        hashCode = (hashCode + (this.sequence == null ? 0 : this.sequence.hashCode())) * 31;
        hashCode = (hashCode + (this.batchId == null ? 0 : this.batchId.hashCode())) * 31;
        hashCode = (hashCode + (this.url == null ? 0 : this.url.hashCode())) * 31;
        hashCode = (hashCode + (this.sourceUrl == null ? 0 : this.sourceUrl.hashCode())) * 31;
        hashCode = (hashCode + (this.format == null ? 0 : this.format.hashCode())) * 31;
        hashCode = (hashCode + (this.clientId == null ? 0 : this.clientId.hashCode())) * 31;
        hashCode = (hashCode + (this.experiment == null ? 0 : this.experiment.hashCode())) * 31;
        hashCode = (hashCode + ProtoUtil.hashCode(this.ids)) * 31;
        hashCode = (hashCode + (this.rangeStart == null ? 0 : this.rangeStart.hashCode())) * 31;
        hashCode = (hashCode + (this.rangeEnd == null ? 0 : this.rangeEnd.hashCode())) * 31;
        // Unknown fields add 0 when null or empty, matching equals, which treats those two states
        // as equal.
        return hashCode + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    }

    /**
     * Emits every non-null field in ascending field number, which is not declaration order:
     * duration, field 26, comes after language, field 25. super.writeTo is called last.
     * computeSerializedSize must add exactly the bytes written here, so a field added to one
     * method needs the same change in the other.
     */
    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        // Index used only by the ids loop near the end, counting up from 0.
        int i = 0;
        if (this.type != null) {
            output.writeInt32(1, this.type.intValue());
        }
        // Null elements inside the array are skipped, so fewer elements can be written than
        // entries.length. computeSerializedSize skips the same elements.
        if (this.entries != null && this.entries.length > 0) {
            for (int i2 = 0; i2 < this.entries.length; i2++) {
                MeasurementEntry entry = this.entries[i2];
                if (entry != null) {
                    output.writeMessage(2, entry);
                }
            }
        }
        if (this.attributes != null && this.attributes.length > 0) {
            for (int i3 = 0; i3 < this.attributes.length; i3++) {
                zzbt.g attribute = this.attributes[i3];
                if (attribute != null) {
                    // Field 3 elements go through writeLiteMessage, as do properties and
                    // experiment, while entries go through writeMessage.
                    output.writeLiteMessage(3, attribute);
                }
            }
        }
        if (this.timestamp != null) {
            output.writeInt64(4, this.timestamp.longValue());
        }
        if (this.startTime != null) {
            output.writeInt64(5, this.startTime.longValue());
        }
        if (this.endTime != null) {
            output.writeInt64(6, this.endTime.longValue());
        }
        if (this.elapsed != null) {
            output.writeInt64(7, this.elapsed.longValue());
        }
        if (this.category != null) {
            output.writeString(8, this.category);
        }
        if (this.action != null) {
            output.writeString(9, this.action);
        }
        if (this.label != null) {
            output.writeString(10, this.label);
        }
        if (this.source != null) {
            output.writeString(11, this.source);
        }
        if (this.priority != null) {
            output.writeInt32(12, this.priority.intValue());
        }
        if (this.host != null) {
            output.writeString(13, this.host);
        }
        if (this.path != null) {
            output.writeString(14, this.path);
        }
        if (this.query != null) {
            output.writeString(16, this.query);
        }
        if (this.viewTime != null) {
            output.writeInt64(17, this.viewTime.longValue());
        }
        if (this.sessionTime != null) {
            output.writeInt64(18, this.sessionTime.longValue());
        }
        if (this.screenName != null) {
            output.writeString(19, this.screenName);
        }
        if (this.optOut != null) {
            output.writeBool(20, this.optOut.booleanValue());
        }
        if (this.referrer != null) {
            output.writeString(21, this.referrer);
        }
        if (this.uptime != null) {
            output.writeInt64(22, this.uptime.longValue());
        }
        if (this.count != null) {
            output.writeInt32(23, this.count.intValue());
        }
        if (this.userAgent != null) {
            output.writeString(24, this.userAgent);
        }
        if (this.language != null) {
            output.writeString(25, this.language);
        }
        if (this.duration != null) {
            output.writeInt64(26, this.duration.longValue());
        }
        if (this.enabled != null) {
            output.writeBool(28, this.enabled.booleanValue());
        }
        if (this.properties != null && this.properties.length > 0) {
            for (int i4 = 0; i4 < this.properties.length; i4++) {
                zzbt.a property = this.properties[i4];
                if (property != null) {
                    output.writeLiteMessage(29, property);
                }
            }
        }
        if (this.value != null) {
            output.writeString(30, this.value);
        }
        if (this.width != null) {
            output.writeInt32(31, this.width.intValue());
        }
        if (this.height != null) {
            output.writeInt32(32, this.height.intValue());
        }
        if (this.density != null) {
            output.writeInt32(33, this.density.intValue());
        }
        if (this.title != null) {
            output.writeString(34, this.title);
        }
        if (this.sequence != null) {
            output.writeInt64(35, this.sequence.longValue());
        }
        if (this.batchId != null) {
            output.writeInt64(36, this.batchId.longValue());
        }
        if (this.url != null) {
            output.writeString(37, this.url);
        }
        if (this.sourceUrl != null) {
            output.writeString(38, this.sourceUrl);
        }
        if (this.format != null) {
            output.writeInt32(39, this.format.intValue());
        }
        if (this.clientId != null) {
            output.writeString(41, this.clientId);
        }
        if (this.experiment != null) {
            output.writeLiteMessage(44, this.experiment);
        }
        // Each id is written unpacked: tag 360 (field 45, wire type 0) followed by its varint. It
        // is never written in the packed form that mergeFrom also accepts under tag 362. With ids
        // = {5, 7}, this writes tag, 5, tag, 7.
        if (this.ids != null && this.ids.length > 0) {
            while (i < this.ids.length) {
                int i5 = this.ids[i];
                output.writeTag(45, 0);
                output.writeInt32NoTag(i5);
                i++;
            }
        }
        if (this.rangeStart != null) {
            output.writeInt64(46, this.rangeStart.longValue());
        }
        if (this.rangeEnd != null) {
            output.writeInt64(47, this.rangeEnd.longValue());
        }
        // Called after field 47, so whatever the superclass writes follows all known fields.
        super.writeTo(output);
    }

    /**
     * Starts from the superclass size and adds each field's tag-plus-value size under the same
     * null checks as writeTo. The total therefore matches the byte count writeTo produces for the
     * same object state.
     */
    @Override
    protected final int computeSerializedSize() {
        int i;
        int size = super.computeSerializedSize();
        if (this.type != null) {
            size += CodedOutput.computeInt32Size(1, this.type.intValue());
        }
        if (this.entries != null && this.entries.length > 0) {
            // Per-element sizes are summed into i and copied back to size after the loop. Null
            // elements add nothing, as in writeTo.
            i = size;
            for (int i2 = 0; i2 < this.entries.length; i2++) {
                MeasurementEntry entry = this.entries[i2];
                if (entry != null) {
                    i += CodedOutput.computeMessageSize(2, entry);
                }
            }
            size = i;
        }
        if (this.attributes != null && this.attributes.length > 0) {
            i = size;
            for (int i3 = 0; i3 < this.attributes.length; i3++) {
                zzbt.g attribute = this.attributes[i3];
                if (attribute != null) {
                    // zzeg.a is given field number 3 and the attribute, the same number writeTo
                    // uses for this field.
                    i += zzeg.a(3, attribute);
                }
            }
            size = i;
        }
        if (this.timestamp != null) {
            size += CodedOutput.computeInt64Size(4, this.timestamp.longValue());
        }
        if (this.startTime != null) {
            size += CodedOutput.computeInt64Size(5, this.startTime.longValue());
        }
        if (this.endTime != null) {
            size += CodedOutput.computeInt64Size(6, this.endTime.longValue());
        }
        if (this.elapsed != null) {
            size += CodedOutput.computeInt64Size(7, this.elapsed.longValue());
        }
        if (this.category != null) {
            size += CodedOutput.computeStringSize(8, this.category);
        }
        if (this.action != null) {
            size += CodedOutput.computeStringSize(9, this.action);
        }
        if (this.label != null) {
            size += CodedOutput.computeStringSize(10, this.label);
        }
        if (this.source != null) {
            size += CodedOutput.computeStringSize(11, this.source);
        }
        if (this.priority != null) {
            size += CodedOutput.computeInt32Size(12, this.priority.intValue());
        }
        if (this.host != null) {
            size += CodedOutput.computeStringSize(13, this.host);
        }
        if (this.path != null) {
            size += CodedOutput.computeStringSize(14, this.path);
        }
        if (this.query != null) {
            size += CodedOutput.computeStringSize(16, this.query);
        }
        if (this.viewTime != null) {
            size += CodedOutput.computeInt64Size(17, this.viewTime.longValue());
        }
        if (this.sessionTime != null) {
            size += CodedOutput.computeInt64Size(18, this.sessionTime.longValue());
        }
        if (this.screenName != null) {
            size += CodedOutput.computeStringSize(19, this.screenName);
        }
        if (this.optOut != null) {
            // The bool's value does not change its size. Tag 160 (field 20, varint) takes two
            // varint bytes and any bool takes one more, three in total.
            this.optOut.booleanValue();
            size += CodedOutput.computeRawVarint32Size(160) + 1;
        }
        if (this.referrer != null) {
            size += CodedOutput.computeStringSize(21, this.referrer);
        }
        if (this.uptime != null) {
            size += CodedOutput.computeInt64Size(22, this.uptime.longValue());
        }
        if (this.count != null) {
            size += CodedOutput.computeInt32Size(23, this.count.intValue());
        }
        if (this.userAgent != null) {
            size += CodedOutput.computeStringSize(24, this.userAgent);
        }
        if (this.language != null) {
            size += CodedOutput.computeStringSize(25, this.language);
        }
        if (this.duration != null) {
            size += CodedOutput.computeInt64Size(26, this.duration.longValue());
        }
        if (this.enabled != null) {
            // Same fixed sizing as optOut: tag 224 (field 28) needs two varint bytes, plus one for
            // the bool.
            this.enabled.booleanValue();
            size += CodedOutput.computeRawVarint32Size(224) + 1;
        }
        if (this.properties != null && this.properties.length > 0) {
            i = size;
            // size itself serves as the loop index here. Its running total was saved in i first
            // and is restored after the loop, so nothing is lost.
            for (size = 0; size < this.properties.length; size++) {
                zzbt.a property = this.properties[size];
                if (property != null) {
                    i += zzeg.a(29, property);
                }
            }
            size = i;
        }
        if (this.value != null) {
            size += CodedOutput.computeStringSize(30, this.value);
        }
        if (this.width != null) {
            size += CodedOutput.computeInt32Size(31, this.width.intValue());
        }
        if (this.height != null) {
            size += CodedOutput.computeInt32Size(32, this.height.intValue());
        }
        if (this.density != null) {
            size += CodedOutput.computeInt32Size(33, this.density.intValue());
        }
        if (this.title != null) {
            size += CodedOutput.computeStringSize(34, this.title);
        }
        if (this.sequence != null) {
            size += CodedOutput.computeInt64Size(35, this.sequence.longValue());
        }
        if (this.batchId != null) {
            size += CodedOutput.computeInt64Size(36, this.batchId.longValue());
        }
        if (this.url != null) {
            size += CodedOutput.computeStringSize(37, this.url);
        }
        if (this.sourceUrl != null) {
            size += CodedOutput.computeStringSize(38, this.sourceUrl);
        }
        if (this.format != null) {
            size += CodedOutput.computeInt32Size(39, this.format.intValue());
        }
        if (this.clientId != null) {
            size += CodedOutput.computeStringSize(41, this.clientId);
        }
        if (this.experiment != null) {
            // experiment is sized with field number 44, the same number writeLiteMessage uses for
            // it in writeTo.
            size += zzeg.a(44, this.experiment);
        }
        // Tag 360 for field 45 takes two varint bytes. Each element is sized together with its
        // own tag, since writeTo emits one tag per element.
        if (this.ids != null && this.ids.length > 0) {
            i = 0;
            for (int i4 = 0; i4 < this.ids.length; i4++) {
                i += CodedOutput.computeInt32Size(45, this.ids[i4]);
            }
            // every element is written with its own two-byte tag
            size = size + i;
        }
        if (this.rangeStart != null) {
            size += CodedOutput.computeInt64Size(46, this.rangeStart.longValue());
        }
        if (this.rangeEnd != null) {
            // Returns directly when rangeEnd is set; both return paths give the same total.
            return size + CodedOutput.computeInt64Size(47, this.rangeEnd.longValue());
        }
        return size;
    }

    /**
     * Parses a whole byte array into a new event. data.length is read before the call, so a null
     * array throws NullPointerException here. The declared checked exception is zziu.
     */
    public static MeasurementEvent parseFrom(byte[] data) throws zziu {
        return Message.mergeFromBytes(new MeasurementEvent(), data, data.length);
    }

    @Override
    public final Message mergeFrom(CodedInput input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of input and ends the merge.
                case 0:
                    return this;
                case 8:
                    this.type = Integer.valueOf(input.readInt32());
                    continue;
                // The array grows by arrayLength, taken as the number of consecutive tag-18
                // elements starting at this one. Old elements are copied, then new ones follow.
                // Inside the loop, readTag consumes the repeated tag between elements; the last
                // element is read without consuming a tag, so the outer readTag sees the next
                // field. With 2 existing entries and a run of 3, newEntries has length 5: indices
                // 2 and 3 are filled in the loop and index 4 after it.
                case 18: {
                    int arrayLength = WireFormat.getRepeatedFieldArrayLength(input, 18);
                    int i = this.entries == null ? 0 : this.entries.length;
                    MeasurementEntry[] newEntries = new MeasurementEntry[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.entries, 0, newEntries, 0, i);
                    }
                    while (i < newEntries.length - 1) {
                        // A fresh MeasurementEntry is created for each element, so earlier entries
                        // are kept rather than merged into.
                        newEntries[i] = new MeasurementEntry();
                        input.readMessage(newEntries[i]);
                        input.readTag();
                        i++;
                    }
                    newEntries[i] = new MeasurementEntry();
                    input.readMessage(newEntries[i]);
                    this.entries = newEntries;
                    continue;
                }
                // Same append pattern as entries, but each element comes from readLiteMessage
                // rather than a new MeasurementEntry.
                case 26: {
                    int arrayLength = WireFormat.getRepeatedFieldArrayLength(input, 26);
                    int i = this.attributes == null ? 0 : this.attributes.length;
                    zzbt.g[] newAttributes = new zzbt.g[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.attributes, 0, newAttributes, 0, i);
                    }
                    while (i < newAttributes.length - 1) {
                        newAttributes[i] = input.readLiteMessage(zzbt.g.a_8());
                        input.readTag();
                        i++;
                    }
                    newAttributes[i] = input.readLiteMessage(zzbt.g.a_8());
                    this.attributes = newAttributes;
                    continue;
                }
                case 32:
                    this.timestamp = Long.valueOf(input.readInt64());
                    continue;
                case 40:
                    this.startTime = Long.valueOf(input.readInt64());
                    continue;
                case 48:
                    this.endTime = Long.valueOf(input.readInt64());
                    continue;
                case 56:
                    this.elapsed = Long.valueOf(input.readInt64());
                    continue;
                case 66:
                    this.category = input.readString();
                    continue;
                case 74:
                    this.action = input.readString();
                    continue;
                case 82:
                    this.label = input.readString();
                    continue;
                case 90:
                    this.source = input.readString();
                    continue;
                case 96:
                    this.priority = Integer.valueOf(input.readInt32());
                    continue;
                case 106:
                    this.host = input.readString();
                    continue;
                case 114:
                    this.path = input.readString();
                    continue;
                // Field 16 is the first whose tag exceeds 127, so from here on every tag takes two
                // varint bytes on the wire.
                case 130:
                    this.query = input.readString();
                    continue;
                case 136:
                    this.viewTime = Long.valueOf(input.readInt64());
                    continue;
                case 144:
                    this.sessionTime = Long.valueOf(input.readInt64());
                    continue;
                case 154:
                    this.screenName = input.readString();
                    continue;
                case 160:
                    this.optOut = Boolean.valueOf(input.readBool());
                    continue;
                case 170:
                    this.referrer = input.readString();
                    continue;
                case 176:
                    this.uptime = Long.valueOf(input.readInt64());
                    continue;
                case 184:
                    this.count = Integer.valueOf(input.readInt32());
                    continue;
                case 194:
                    this.userAgent = input.readString();
                    continue;
                case 202:
                    this.language = input.readString();
                    continue;
                // duration is field 26. Tags for fields 15 and 27 match no case and go to the
                // default branch.
                case 208:
                    this.duration = Long.valueOf(input.readInt64());
                    continue;
                case 224:
                    this.enabled = Boolean.valueOf(input.readBool());
                    continue;
                // Same append pattern as entries, for properties under tag 234 (field 29, wire
                // type 2).
                case 234: {
                    int arrayLength = WireFormat.getRepeatedFieldArrayLength(input, 234);
                    int i = this.properties == null ? 0 : this.properties.length;
                    zzbt.a[] newProperties = new zzbt.a[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.properties, 0, newProperties, 0, i);
                    }
                    while (i < newProperties.length - 1) {
                        newProperties[i] = input.readLiteMessage(zzbt.a.a_9());
                        input.readTag();
                        i++;
                    }
                    newProperties[i] = input.readLiteMessage(zzbt.a.a_9());
                    this.properties = newProperties;
                    continue;
                }
                case 242:
                    this.value = input.readString();
                    continue;
                case 248:
                    this.width = Integer.valueOf(input.readInt32());
                    continue;
                case 256:
                    this.height = Integer.valueOf(input.readInt32());
                    continue;
                case 264:
                    this.density = Integer.valueOf(input.readInt32());
                    continue;
                case 274:
                    this.title = input.readString();
                    continue;
                case 280:
                    this.sequence = Long.valueOf(input.readInt64());
                    continue;
                case 288:
                    this.batchId = Long.valueOf(input.readInt64());
                    continue;
                case 298:
                    this.url = input.readString();
                    continue;
                case 306:
                    this.sourceUrl = input.readString();
                    continue;
                case 312:
                    this.format = Integer.valueOf(input.readInt32());
                    continue;
                case 330:
                    this.clientId = input.readString();
                    continue;
                // If an experiment was already read, the stored value is built from the existing
                // one's builder with the newly read message passed in. Otherwise the new message
                // is stored as it is.
                case 354: {
                    zzbt.zze experiment = input.readLiteMessage(zzbt.zze.a_8());
                    if (this.experiment != null) {
                        experiment = (zzbt.zze) (LiteMessage) ((zzbt.zze.a) ((zzbt.zze.a) (LiteMessage.Builder) this.experiment.toBuilder()).a(experiment)).b_3();
                    }
                    this.experiment = experiment;
                    continue;
                }
                // Unpacked form of field 45: one varint per tag, appended in the same run-length
                // way as entries. With ids holding 1 value and a run of 2, newIds has length 3.
                case 360: {
                    int length = WireFormat.getRepeatedFieldArrayLength(input, 360);
                    int i = this.ids == null ? 0 : this.ids.length;
                    int[] newIds = new int[length + i];
                    if (i != 0) {
                        System.arraycopy(this.ids, 0, newIds, 0, i);
                    }
                    while (i < newIds.length - 1) {
                        newIds[i] = input.readInt32();
                        input.readTag();
                        i++;
                    }
                    newIds[i] = input.readInt32();
                    this.ids = newIds;
                    continue;
                }
                // Packed form of field 45: a length prefix, then varints back to back. The block
                // is read twice: first to count the values up to the pushed limit, then, after
                // rewinding to where the values begin, to fill the grown array.
                case 362: {
                    // pushLimit keeps reads inside the block and returns the outer limit, which
                    // popLimit restores once the values are read. Without that restore, later
                    // fields would still be bounded by this block.
                    int limit = input.pushLimit(input.readInt32());
                    int position = input.getPosition();
                    int length = 0;
                    while (true) {
                        // bytes left before the current limit, -1 when no limit is set
                        int remaining;
                        if (input.currentLimit == Integer.MAX_VALUE) {
                            remaining = -1;
                        } else {
                            remaining = input.currentLimit - input.bufferPos;
                        }
                        // Stops once the block is used up. With no limit set, the loop ends at
                        // once and counts nothing.
                        if (remaining <= 0) {
                            break;
                        }
                        input.readInt32();
                        length++;
                    }
                    // Rewinding is needed because the counting pass consumed the bytes. For a
                    // 3-byte block holding 1, 2 and 3, the count is 3; with 2 ids already held,
                    // newIds has length 5.
                    input.rewindToPosition(position);
                    int arrayLength = this.ids == null ? 0 : this.ids.length;
                    int[] newIds = new int[length + arrayLength];
                    if (arrayLength != 0) {
                        System.arraycopy(this.ids, 0, newIds, 0, arrayLength);
                    }
                    // No readTag between values here, unlike tag 360, because packed values carry
                    // no tags of their own.
                    while (arrayLength < newIds.length) {
                        newIds[arrayLength] = input.readInt32();
                        arrayLength++;
                    }
                    this.ids = newIds;
                    input.popLimit(limit);
                    continue;
                }
                // Fields 46 and 47 arrive as varints under tags 368 and 376; the last occurrence
                // of each wins.
                case 368:
                    this.rangeStart = Long.valueOf(input.readInt64());
                    continue;
                case 376:
                    this.rangeEnd = Long.valueOf(input.readInt64());
                    continue;
                // Unrecognised tags go to storeUnknownField. When it returns false, parsing stops
                // and this object is returned with whatever was read so far.
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
            }
        }
    }
}
