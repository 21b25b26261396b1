/*
 * Schedules IProcess classes to run at a given time and lists their ProcessHistory rows, either
 * all of them or only those scheduled or running; scheduleNow is schedule with the current time.
 */
package br.com.evralor.api.process.application.service;

import br.com.evralor.api.business.model.DataMap;
import br.com.evralor.api.business.service.IReadOnlyService;
import br.com.evralor.api.process.domain.entity.ProcessHistory;

import java.util.Date;
import java.util.List;

public interface IProcessService extends IReadOnlyService<Long, ProcessHistory> {

    List<ProcessHistory> getScheduledList();

    List<ProcessHistory> getRunningList();

    ProcessHistory scheduleNow(Class<IProcess> pProcess, DataMap<?> pParameters);

    ProcessHistory schedule(Class<IProcess> pProcess, Date pScheduled, DataMap<?> pParameters);
}
