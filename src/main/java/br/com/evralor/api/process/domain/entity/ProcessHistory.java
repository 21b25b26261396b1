/*
 * One job run: the process class name, status SCHEDULED, RUNNING, FINISHED or ERROR, and scheduled
 * and finished times.
 */
package br.com.evralor.api.process.domain.entity;

import br.com.evralor.api.business.model.IEntity;

import java.util.Date;

public class ProcessHistory implements IEntity {

    public Long id;
    public String process;
    public String status;
    public Date scheduled;
    public Date finished;
}
