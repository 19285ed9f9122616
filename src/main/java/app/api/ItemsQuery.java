/*
 * Declares a single call that fetches the list of groups for an account, identified by its numeric
 * id.
 */
package app.api;

import java.util.List;

import com.rensabex.masterconnect.core.Call;
import com.rensabex.masterconnect.core.data.Group;

public interface ItemsQuery {

    Call<List<Group>> fetchItems(long accountId);
}
