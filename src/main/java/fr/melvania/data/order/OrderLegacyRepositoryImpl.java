package fr.melvania.data.order;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.order.entity.QuotationMapper;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.domain.order.OrderLegacyRepository;
import fr.melvania.domain.order.model.Quotation;
import fr.melvania.domain.order.model.QuotationFormLegacy;

import rx.Observable;

/**
 * A class to fetch quotations. (OBSOLETE)
 */
@Deprecated
public class OrderLegacyRepositoryImpl implements OrderLegacyRepository {

    private final OrderApi api;
    private final QuotationMapper mapper;

    public OrderLegacyRepositoryImpl(RetrofitConnector connector, QuotationMapper mapper) {
        // The API service is created once, when the repository is built, and is not rebuilt per
        // request.
        this.api = connector.createService(OrderApi.class);
        this.mapper = mapper;
    }

    /**
     * Fetch a quotation for a rider
     *
     * @param rider rider
     * @param form form
     * @return an Observable to Quotation
     */
    @Override
    public Observable<Quotation> fetchQuotation(Rider rider, final QuotationFormLegacy form) {
        // The rider and form are mapped to the request body as soon as fetchQuotation is called,
        // not on subscription, so errors from toQuotationForm are thrown directly to the caller.
        return api.requestQuotation(mapper.toQuotationForm(rider, form))
                .map(mapper::toQuotation);
    }
}
