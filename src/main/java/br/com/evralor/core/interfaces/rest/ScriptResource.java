/*
 * Manages stored scripts through the inherited CRUD endpoints and adds two ways to run SQL through
 * the script service. One runs a stored script by its id from the path. The other runs the text in
 * the sql field of a JSON body. Both wrap whatever the service returns under the key result.
 */
package br.com.evralor.core.interfaces.rest;

import br.com.evralor.api.business.model.DataMap;
import br.com.evralor.api.business.model.ResultMap;
import br.com.evralor.api.business.model.Script;
import br.com.evralor.api.business.service.ICrudService;
import br.com.evralor.api.business.service.IScriptService;
import br.com.evralor.api.gateway.util.ConvertUtils;
import br.com.evralor.api.rest.business.model.RestDoc;
import br.com.evralor.api.rest.gateway.service.ICrudResourceService;
import br.com.evralor.api.rest.gateway.service.impl.AbstractCrudResource;

import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("/core/script")
public class ScriptResource extends AbstractCrudResource<Long, Script> implements ICrudResourceService<Long> {

    @Inject
    protected IScriptService scriptService;

    @Override protected ICrudService<Long, Script> getService() {
        return scriptService;
    }

    /**
     * Shares the execute prefix with the body-based overload. The extra id segment is what routes
     * a request to this method.
     */
    @Path("/execute/{id}")
    @POST
    @Produces("application/json;charset=UTF-8")
    @RestDoc("Executa um script")
    public ResultMap execute(@PathParam("id") Long pScript) {
        ResultMap result = new ResultMap();
        result.put("result", scriptService.execute(pScript));
        return result;
    }

    @Path("/execute")
    @POST
    @Consumes("application/json;charset=UTF-8")
    @Produces("application/json;charset=UTF-8")
    @RestDoc("Executa um comando SQL")
    public ResultMap execute(String pBody) {
        ResultMap result = new ResultMap();
        // Only the sql field of the body is read. Any other field is ignored, and the text goes to
        // the service as given.
        DataMap<?> dataMap = ConvertUtils.deserializeJSON(pBody);
        result.put("result", scriptService.execute(dataMap.getString("sql")));
        return result;
    }

}
