/*
 * Turns repository CompanyUser lists into row models for the list view. Each user gets a name, an
 * id, a state label resource and a visibility flag that is true only for MEET_UP or RIDE. Every
 * row of one call also gets the same edit flag, derived from the rider type.
 */
package fr.melvania.feature.business.userlist.presentation;

import androidx.annotation.StringRes;

import fr.melvania.domain.core.userstate.model.RiderState;
import fr.melvania.feature.business.home.domain.CompanyUser;

import java.util.ArrayList;
import java.util.List;

public class UserListModelMapper {

    @StringRes
    private int toStateLabelRes(RiderState state) {

        // Only MEET_UP and RIDE map to a label resource; any other state yields -1, which bind
        // never shows because isStateVisible is false for those states.
        switch (state) {
            case MEET_UP:
                return 2131820573;
            case RIDE:
                return 2131820574;
            default:
                return -1;
        }
    }

    private UserListModel toListModel(CompanyUser user, int riderType) {
        return buildModel(user, riderType, false);
    }

    private UserListModel buildModel(CompanyUser user, int riderType, boolean isLoading){
        UserListModel model = new UserListModel();
        model.firstName = user.getFirstName();
        model.lastName = user.getLastName();
        model.id = user.getId();
        model.state = toStateLabelRes(user.getState());
        // only rider type 0 is editable
        model.isEditable = riderType == 0;
        model.isLoading = isLoading;
        model.isStateVisible = (user.getState() == RiderState.RIDE || user.getState() == RiderState.MEET_UP);

        return model;
    }

    public ArrayList<UserListModel> toModels(List<CompanyUser> items, int riderType) {
        ArrayList<UserListModel> models = new ArrayList<>();
        // A null list gives an empty ArrayList rather than null, so callers can always call
        // isEmpty on the result.
        if (items != null) {
            for (CompanyUser user : items) {
                models.add(toListModel(user, riderType));
            }
        }
        return models;
    }

}
