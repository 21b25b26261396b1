/*
 * Runs IProcess jobs on one shared daemon Timer and tracks each in a ProcessHistory row. schedule
 * stores a SCHEDULED row and returns it at once, while the timer task later moves that row to
 * RUNNING and then to FINISHED or ERROR with a finish time. The status lists are plain filtered
 * queries through CrudService.list.
 */
package br.com.evralor.api.process.application.service.impl;

import br.com.evralor.api.business.model.DataMap;
import br.com.evralor.api.business.service.impl.CrudService;
import br.com.evralor.api.process.application.service.IProcess;
import br.com.evralor.api.process.application.service.IProcessService;
import br.com.evralor.api.process.domain.entity.ProcessHistory;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ProcessService extends CrudService<ProcessHistory> implements IProcessService {

    /**
     * A daemon thread, so pending jobs never keep the JVM alive; tasks run one at a time on it, so
     * a long job delays later ones.
     */
    protected static final Timer timer = new Timer(true);

    public ProcessService() {
        super(ProcessHistory.class);
    }

    @Override public List<ProcessHistory> getScheduledList() {
        return list(Map.of("status", "SCHEDULED"));
    }

    @Override public List<ProcessHistory> getRunningList() {
        return list(Map.of("status", "RUNNING"));
    }

    @Override public ProcessHistory scheduleNow(Class<IProcess> pProcess, DataMap<?> pParameters) {
        return schedule(pProcess, new Date(), pParameters);
    }

    @Override public ProcessHistory schedule(Class<IProcess> pProcess, Date pScheduled, DataMap<?> pParameters) {
        // Inserting before scheduling gives the task a generated id to update.
        ProcessHistory history = store("INSERT INTO ProcessHistory (process, status, scheduled) VALUES (?, 'SCHEDULED', ?)",
                pProcess.getName(), pScheduled);
        // A past or current date runs the task as soon as the timer thread is free.
        timer.schedule(new TimerTask() {
            @Override public void run() {
                String status = "FINISHED";
                jdbcTemplate.update("UPDATE ProcessHistory SET status = 'RUNNING' WHERE id = ?", history.id);
                try {
                    pProcess.getDeclaredConstructor().newInstance().execute(pParameters);
                } catch (Throwable pErro) {
                    status = "ERROR";
                }
                // Runs after the try block completes or catches, so a job that throws still leaves
                // RUNNING.
                jdbcTemplate.update("UPDATE ProcessHistory SET status = ?, finished = NOW() WHERE id = ?", status, history.id);
            }
        }, pScheduled);
        return history;
    }
}
