/*
 * Serializable holder for one group's id, member count, name, description and GroupObject;
 * serializing it succeeds only if the GroupObject is serializable too.
 */
package app.adapters;

import com.zenrovik.android.addiszena.models.GroupObject;

import java.io.Serializable;

public final class GroupArgs implements Serializable {
    public int groupId, memberCount;
    public String groupDescription, groupName;
    public GroupObject group;

    /**
     * Argument order differs from field order, so the two String parameters, name and description,
     * swap silently if misplaced.
     */
    public GroupArgs(int groupId, int memberCount,
                     String groupName, GroupObject currentGroup, String groupDescription) {
        this.groupId = groupId;
        this.memberCount = memberCount;
        this.groupDescription = groupDescription;
        this.groupName = groupName;
        group = currentGroup;
    }
}
