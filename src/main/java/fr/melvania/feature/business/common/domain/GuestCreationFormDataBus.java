/*
 * Carries a GuestCreationForm through DataBus; the default is a fresh form with an empty email,
 * null for the other text fields and the flag off.
 */
package fr.melvania.feature.business.common.domain;

import fr.melvania.domain.common.databus.DataBus;
import fr.melvania.feature.business.common.domain.model.GuestCreationForm;

public class GuestCreationFormDataBus extends DataBus<GuestCreationForm> {

    @Override
    protected GuestCreationForm getDefaultValue() {
        GuestCreationForm form = new GuestCreationForm();
        form.setEmail("");
        return form;
    }

}
