/*
 * Base JAX-RS resource exposing a GET that lists the subclass service's entities as maps.
 */
package br.com.evralor.api.rest.gateway.service.impl;

import br.com.evralor.api.business.model.IEntity;
import br.com.evralor.api.business.model.ResultMap;
import br.com.evralor.api.business.service.IReadOnlyService;
import br.com.evralor.api.gateway.util.ConvertUtils;

import java.util.Map;

import javax.ws.rs.GET;
import javax.ws.rs.Produces;

public abstract class AbstractReadOnlyResource<ID, E extends IEntity> extends AbstractResource {

    protected abstract IReadOnlyService<ID, E> getService();

    /**
     * Subclasses override this to pin column filters such as a status; the default empty map lists
     * every row.
     */
    protected Map<String, Object> getStaticFilters() {
        return Map.of();
    }

    @GET
    @Produces("application/json;charset=UTF-8")
    public ResultMap list() {
        ResultMap resultMap = new ResultMap();
        // Entities are converted to DataMaps and returned under "mountList".
        resultMap.put("mountList", ConvertUtils.convertToListDataMap(getService().list(getStaticFilters())));
        return resultMap;
    }
}
