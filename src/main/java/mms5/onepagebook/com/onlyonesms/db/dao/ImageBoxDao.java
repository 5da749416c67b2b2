/*
 * Declares single-row insert, delete and update for ImageBox and a query for all rows.
 */
package mms5.onepagebook.com.onlyonesms.db.dao;

import java.util.List;

import mms5.onepagebook.com.onlyonesms.db.entity.ImageBox;

public interface ImageBoxDao {
    void insert(ImageBox imageBox);

    void delete(ImageBox imageBox);

    void update(ImageBox imageBox);

    List<ImageBox> getAll();
}
