/*
 * Holds a group record: a fixed numeric id plus a name, decoded QR fields, level constraints,
 * default levels and a set of four scenes. equals, hashCode and toString cover all six fields in
 * the same order. copy$default builds a new Group from a source group and replacement values,
 * chosen by a bitmask.
 */
package model;

import app.device.Levels;

public final class Group {
    public final long groupId;

    /**
     * name and qrData are not final, so changing either after the group has been put in a
     * hash-based collection changes its hash code.
     */
    public String name;
    public DecodedFields qrData;
    public final LevelConstraints levelConstraints;
    public final Levels defaultLevels;
    public final GroupScenes groupScenes;

    public Group(
            long groupId,
            String name,
            DecodedFields qrData,
            LevelConstraints levelConstraints,
            Levels defaultLevels,
            GroupScenes groupScenes
    ) {
        this.groupId = groupId;
        this.name = name;
        this.qrData = qrData;
        this.levelConstraints = levelConstraints;
        this.defaultLevels = defaultLevels;
        this.groupScenes = groupScenes;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Group(id=");
        sb.append(this.groupId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", qrData=");
        sb.append(this.qrData);
        sb.append(", levelConstraints=");
        sb.append(this.levelConstraints);
        sb.append(", defaultLevels=");
        sb.append(this.defaultLevels);
        sb.append(", groupScenes=");
        sb.append(this.groupScenes);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int idHash = Long.hashCode(this.groupId) * 31;
        String currentName = this.name;
        int scenesHash = 0;
        // Folds the fields with multiplier 31 in the order id, name, qrData, levelConstraints,
        // defaultLevels, groupScenes. A null name, constraints, levels or scenes contributes 0,
        // but qrData is called directly, so a null qrData throws NullPointerException here.
        int qrDataHash = (((idHash + (currentName == null ? 0 : currentName.hashCode())) * 31) + this.qrData.hashCode()) * 31;
        LevelConstraints constraints = this.levelConstraints;
        int constraintsHash = (qrDataHash + (constraints == null ? 0 : constraints.hashCode())) * 31;
        Levels levels = this.defaultLevels;
        int levelsHash = (constraintsHash + (levels == null ? 0 : levels.hashCode())) * 31;
        GroupScenes scenes = this.groupScenes;
        if (scenes != null) {
            scenesHash = scenes.hashCode();
        }
        return levelsHash + scenesHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Group)) {
            return false;
        }
        Group group = (Group) obj;
        // groupId is compared with ==, and the other five fields through d_2.d in hashCode order.
        // The first mismatch returns false.
        if (!(this.groupId == group.groupId)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.name, group.name)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.qrData, group.qrData)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.levelConstraints, group.levelConstraints)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.defaultLevels, group.defaultLevels)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.groupScenes, group.groupScenes)) {
            return false;
        }
        return true;
    }

    // Copies the group, taking each value from the source group where its mask bit is set.
    public static Group copy$default(
            Group group,
            String name,
            DecodedFields qrData,
            LevelConstraints levelConstraints,
            Levels levels,
            GroupScenes groupScenes,
            int mask
    ) {
        // When bit 1 is clear, the id does not take a caller value; it becomes 0L. Example: mask
        // 63 (all six bits) reproduces every field of group, while mask 62 keeps every field
        // except the id, which becomes 0.
        long id = (mask & 1) != 0 ? group.groupId : 0L;
        if ((mask & 2) != 0) {
            name = group.name;
        }
        String newName = name;
        if ((mask & 4) != 0) {
            qrData = group.qrData;
        }
        DecodedFields newQrData = qrData;
        if ((mask & 8) != 0) {
            levelConstraints = group.levelConstraints;
        }
        LevelConstraints newLevelConstraints = levelConstraints;
        if ((mask & 16) != 0) {
            levels = group.defaultLevels;
        }
        Levels newDefaultLevels = levels;
        if ((mask & 32) != 0) {
            groupScenes = group.groupScenes;
        }
        // The resolved qrData, whether from the argument or from the source group, goes to d_2.l
        // before the new Group is built.
        androidx.camera.core.d_2.l(newQrData, "qrData");
        return new Group(id, newName, newQrData, newLevelConstraints, newDefaultLevels, groupScenes);
    }
}
