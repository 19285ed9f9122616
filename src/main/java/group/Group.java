/*
 * Holds a group's id, display name and current edit mode, with value-style equality over all three
 * fields. Only editMode can change after construction, through setEditMode.
 */
package group;

import androidx.camera.core.d_2;

import com.rensabex.masterconnect.enduserapp.ui.common.models.EditMode;

public final class Group {

    public final long id;

    public final String name;

    /**
     * This field is mutable and part of equals and hashCode, so setEditMode changes the hash. A
     * Group used as a HashSet element or map key is no longer found after the change.
     */
    public EditMode editMode;

    public Group(long id, String name, EditMode editMode) {
        d_2.l(editMode, "editMode");
        this.id = id;
        this.name = name;
        this.editMode = editMode;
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
        return this.id == group.id && d_2.d(this.name, group.name) && this.editMode == group.editMode;
    }

    @Override
    public int hashCode() {
        // A null name counts as 0. Example: id 1 with a null name gives (1*31+0)*31 = 961, plus
        // the edit mode's hash.
        return this.editMode.hashCode() + (Long.hashCode(this.id) * 31 + java.util.Objects.hashCode(this.name)) * 31;
    }

    public final void setEditMode(EditMode editMode) {
        d_2.l(editMode, "<set-?>");
        this.editMode = editMode;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("Group(id=");
        sb2.append(this.id);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", editMode=");
        sb2.append(this.editMode);
        sb2.append(')');
        return sb2.toString();
    }
}
