/*
 * Deletes the file at a path through java.io.File; a missing file produces no error.
 */
package br.com.evralor.api.gateway.file.impl;

import br.com.evralor.api.gateway.file.IFileRepository;

import java.io.File;

public class FileRepository implements IFileRepository {

    @Override public void delete(String pPath) {
        new File(pPath).delete();
    }
}
