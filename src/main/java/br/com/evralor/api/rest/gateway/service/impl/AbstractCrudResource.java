/*
 * Adds JAX-RS save and delete endpoints to the read-only list resource, delegating both to the
 * subclass's ICrudService.
 */
package br.com.evralor.api.rest.gateway.service.impl;

import br.com.evralor.api.business.model.IEntity;
import br.com.evralor.api.business.model.ResultMap;
import br.com.evralor.api.business.service.ICrudService;
import br.com.evralor.api.gateway.util.ConvertUtils;

import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

public abstract class AbstractCrudResource<ID, E extends IEntity> extends AbstractReadOnlyResource<ID, E> {

    @Override protected abstract ICrudService<ID, E> getService();

    @POST
    @Produces("application/json;charset=UTF-8")
    public ResultMap save(String pBody) {
        ResultMap resultMap = new ResultMap();
        // The raw JSON body becomes a DataMap, and the stored row, including its generated id, is
        // returned under "entity".
        resultMap.put("entity", getService().save(ConvertUtils.deserializeJSON(pBody)));
        return resultMap;
    }

    @DELETE
    @Path("/{id}")
    public void delete(@PathParam("id") ID pId) {
        getService().delete(pId);
    }
}
