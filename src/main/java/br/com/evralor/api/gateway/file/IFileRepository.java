/*
 * Removes a file by its path.
 */
package br.com.evralor.api.gateway.file;

public interface IFileRepository {

    void delete(String pPath);
}
