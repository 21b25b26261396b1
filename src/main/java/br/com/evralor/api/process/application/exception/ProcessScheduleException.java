/*
 * Unchecked exception that only wraps a cause.
 */
package br.com.evralor.api.process.application.exception;

public class ProcessScheduleException extends RuntimeException {

    public ProcessScheduleException(Throwable pCause) {
        super(pCause);
    }
}
