/*
 * Holds four scene level sets, each a Levels value that may be null. equals, hashCode and toString
 * are value-based over all four, in order from scene1 to scene4.
 */
package model;

import app.device.Levels;

public final class GroupScenes {
    public final Levels scene1;
    public final Levels scene2;
    public final Levels scene3;
    public final Levels scene4;

    public GroupScenes(
            Levels scene1,
            Levels scene2,
            Levels scene3,
            Levels scene4
    ) {
        this.scene1 = scene1;
        this.scene2 = scene2;
        this.scene3 = scene3;
        this.scene4 = scene4;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GroupScenes(scene1=");
        sb.append(this.scene1);
        sb.append(", scene2=");
        sb.append(this.scene2);
        sb.append(", scene3=");
        sb.append(this.scene3);
        sb.append(", scene4=");
        sb.append(this.scene4);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        Levels first = this.scene1;
        int lastHash = 0;
        // Folds the four scenes with multiplier 31, using 0 for null. With all four null the
        // result is 0. With only scene4 set, the result equals scene4.hashCode(), because the
        // first three terms stay 0.
        int firstHash = (first == null ? 0 : first.hashCode()) * 31;
        Levels second = this.scene2;
        int secondHash = (firstHash + (second == null ? 0 : second.hashCode())) * 31;
        Levels third = this.scene3;
        int thirdHash = (secondHash + (third == null ? 0 : third.hashCode())) * 31;
        Levels fourth = this.scene4;
        if (fourth != null) {
            lastHash = fourth.hashCode();
        }
        return thirdHash + lastHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupScenes)) {
            return false;
        }
        GroupScenes groupScenes = (GroupScenes) obj;
        // After the identity and type checks, each scene is compared pairwise through d_2.d in
        // declaration order. The method returns false at the first difference.
        if (!androidx.camera.core.d_2.d(this.scene1, groupScenes.scene1)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.scene2, groupScenes.scene2)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.scene3, groupScenes.scene3)) {
            return false;
        }
        if (!androidx.camera.core.d_2.d(this.scene4, groupScenes.scene4)) {
            return false;
        }
        return true;
    }
}
