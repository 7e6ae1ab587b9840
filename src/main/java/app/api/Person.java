/*
 * Holds one person record: identifiers, first and last name, gender, status, an admission time,
 * two URL strings, zone, group and nationalTail. Value equality covers all thirteen fields, and
 * hashCode combines the same fields by multiplying by 31, so the two agree. Because status and
 * admittedAt can be reassigned, a Person changed after being placed in a hash-based collection is
 * no longer found under its old hash.
 */
package app.api;

import W2.i_2;

import java.util.Date;

public final class Person {

    public final String id;

    public final String qrToken;

    public final Integer cardNo;

    public final String firstName;

    public final String lastName;

    public final String gender;

    /**
     * Along with admittedAt, the only field that can change after construction; changing either
     * alters the results of equals and hashCode.
     */
    public String status;

    public Date admittedAt;

    public final String thumbUrl;

    public final String photoUrl;

    public final String zone;

    public final String group;

    public final String nationalTail;

    public Person(String id, String qrToken, Integer cardNo, String firstName, String lastName, String gender, String status, Date admittedAt, String thumbUrl, String photoUrl, String zone, String group, String nationalTail) {
        this.id = id;
        this.qrToken = qrToken;
        this.cardNo = cardNo;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.status = status;
        this.admittedAt = admittedAt;
        this.thumbUrl = thumbUrl;
        this.photoUrl = photoUrl;
        this.zone = zone;
        this.group = group;
        this.nationalTail = nationalTail;
    }

    /**
     * Joins the two names with one space, e.g. "A" and "B" give "A B"; a null name is appended as
     * the text "null".
     */
    public final String displayName() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.firstName);
        sb.append(' ');
        sb.append(this.lastName);
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Person)) {
            return false;
        }
        Person person = (Person) obj;
        return i_2.a(this.id, person.id) && i_2.a(this.qrToken, person.qrToken) && i_2.a(this.cardNo, person.cardNo) && i_2.a(this.firstName, person.firstName) && i_2.a(this.lastName, person.lastName) && i_2.a(this.gender, person.gender) && i_2.a(this.status, person.status) && i_2.a(this.admittedAt, person.admittedAt) && i_2.a(this.thumbUrl, person.thumbUrl) && i_2.a(this.photoUrl, person.photoUrl) && i_2.a(this.zone, person.zone) && i_2.a(this.group, person.group) && i_2.a(this.nationalTail, person.nationalTail);
    }

    @Override
    public final int hashCode() {
        // id, firstName, lastName, gender, status and nationalTail are dereferenced with no null
        // check, so a null in any of them throws NullPointerException here even though equals
        // accepts nulls; every other field adds 0 when null.
        int result = ((this.id.hashCode() * 31) + (this.qrToken == null ? 0 : this.qrToken.hashCode())) * 31;
        Integer num = this.cardNo;
        result = (((((result + (num == null ? 0 : num.hashCode())) * 31 + this.firstName.hashCode()) * 31 + this.lastName.hashCode()) * 31 + this.gender.hashCode()) * 31 + this.status.hashCode()) * 31;
        Date date = this.admittedAt;
        result = (result + (date == null ? 0 : date.hashCode())) * 31;
        result = (result + (this.thumbUrl == null ? 0 : this.thumbUrl.hashCode())) * 31;
        result = (result + (this.photoUrl == null ? 0 : this.photoUrl.hashCode())) * 31;
        result = (result + (this.zone == null ? 0 : this.zone.hashCode())) * 31;
        result = (result + (this.group == null ? 0 : this.group.hashCode())) * 31;
        return this.nationalTail.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Person(id=" + this.id + ", qrToken=" + this.qrToken + ", cardNo=" + this.cardNo + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", gender=" + this.gender + ", status=" + this.status + ", admittedAt=" + this.admittedAt + ", thumbUrl=" + this.thumbUrl + ", photoUrl=" + this.photoUrl + ", zone=" + this.zone + ", group=" + this.group + ", nationalTail=" + this.nationalTail + ')';
    }
}
