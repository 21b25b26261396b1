/*
 * Lets clients inspect and start background processes, alongside the inherited read-only access to
 * process history. Two listing endpoints return the service's scheduled or running processes. Each
 * copies that collection into a list of entities, converts it to data maps and puts it under the
 * key mountList. Scheduling reads a class name, a parameter map and an optional date from a JSON
 * body. It loads the class, asks the service to run it now or at that date, and returns the
 * service's answer under scheduled.
 */
package br.com.evralor.core.interfaces.rest;

import br.com.evralor.api.business.model.DataMap;
import br.com.evralor.api.business.model.IEntity;
import br.com.evralor.api.business.model.ResultMap;
import br.com.evralor.api.business.service.IReadOnlyService;
import br.com.evralor.api.gateway.util.ConvertUtils;
import br.com.evralor.api.process.application.exception.ProcessScheduleException;
import br.com.evralor.api.process.application.service.IProcess;
import br.com.evralor.api.process.application.service.IProcessService;
import br.com.evralor.api.process.domain.entity.ProcessHistory;
import br.com.evralor.api.rest.business.model.RestDoc;
import br.com.evralor.api.rest.gateway.service.impl.AbstractReadOnlyResource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

@Path("/core/process")
public class ProcessResource extends AbstractReadOnlyResource<Long, ProcessHistory> {

    @Inject protected IProcessService processService;

    @Override
    protected IReadOnlyService<Long, ProcessHistory> getService() {
        return processService;
    }

    @GET
    @RestDoc("Processos agendados")
    @Path("/scheduled")
    @Produces("application/json;charset=UTF-8")
    public ResultMap processosAgendados() {
        ResultMap resultMap = new ResultMap();
        // Copying into a new List<IEntity> gives the converter the list type it takes, whatever
        // collection the service returns.
        List<IEntity> list = new ArrayList<>(processService.getScheduledList());
        resultMap.put("mountList", ConvertUtils.convertToListDataMap(list));
        return resultMap;
    }

    @GET
    @RestDoc("Processos agendados")
    @Path("/running")
    @Produces("application/json;charset=UTF-8")
    public ResultMap processosRodando() {
        ResultMap resultMap = new ResultMap();
        // Same conversion as the scheduled listing, only fed from the running list.
        List<IEntity> list = new ArrayList<>(processService.getRunningList());
        resultMap.put("mountList", ConvertUtils.convertToListDataMap(list));
        return resultMap;
    }

    @POST
    @RestDoc("Agendar processo")
    @Path("/schedule")
    @Consumes("application/json;charset=UTF-8")
    @Produces("application/json;charset=UTF-8")
    public ResultMap schedule(String pBody) {
        ResultMap resultMap = new ResultMap();
        DataMap<?> map = ConvertUtils.deserializeJSON(pBody);
        // Must be a fully qualified class name that Class.forName can load. An unknown name ends
        // in the catch below.
        String processClass = map.getString("process");
        DataMap<?> parameters = map.getDataMap("parameters");
        // Passing null as the default means a missing date leads to the immediate branch.
        Date scheduled = map.getDate("scheduled", null);
        try {
            Class<IProcess> process = (Class<IProcess>) Class.forName(processClass);
            // Without a date the process runs right away
            if (scheduled == null) {
                resultMap.put("scheduled", processService.scheduleNow(process, parameters));
            } else {
                resultMap.put("scheduled", processService.schedule(process, scheduled, parameters));
            }
        } catch (Exception pErro) {
            // Every failure is wrapped the same way, whether from class loading, the cast or
            // either service call, so callers see one exception type.
            throw new ProcessScheduleException(pErro);
        }
        return resultMap;
    }

}
