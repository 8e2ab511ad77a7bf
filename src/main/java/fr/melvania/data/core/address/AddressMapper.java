/*
 * Builds the comma-joined filter string used for favorite place queries from an optional user
 * token and an optional company id.
 */
package fr.melvania.data.core.address;

import androidx.annotation.NonNull;

import fr.melvania.domain.common.utils.StringUtils;

public class AddressMapper {

    @NonNull
    String buildFilter(String token, String favoriteId){
        StringBuilder filter = new StringBuilder();

        if (!StringUtils.isEmpty(token)) {
            filter.append("user:");
            filter.append(token);

            filter.append(",");
        }

        if (!StringUtils.isEmpty(favoriteId)) {
            filter.append("company:");
            filter.append(favoriteId);
        }

        return filter.toString();
    }
}
