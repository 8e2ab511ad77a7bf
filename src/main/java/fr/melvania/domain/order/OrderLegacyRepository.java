/*
 * Declares one RxJava 1 call that fetches a Quotation for a given rider from a legacy quotation
 * form.
 */
package fr.melvania.domain.order;

import fr.melvania.domain.identity.model.Rider;
import fr.melvania.domain.order.model.Quotation;
import fr.melvania.domain.order.model.QuotationFormLegacy;

import rx.Observable;

/**
 * A legacy repository interface for handling orders.
 */
public interface OrderLegacyRepository {

  Observable<Quotation> fetchQuotation(Rider rider, QuotationFormLegacy form);
}
